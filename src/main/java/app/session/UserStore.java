/*
 * Keeps the current user in a static field and reads and writes the user, the user config and the
 * app config as JSON through the PreferenceStore singleton, which the loading and saving methods
 * create when it is absent. Only the user is cached: loadUser reads storage once and then returns
 * the cached object, while loadAppConfig and loadUserConfig parse storage on every call.
 */
package app.session;

import com.velvera.bird.model.AppConfig;
import com.velvera.bird.model.User;
import com.velvera.bird.model.UserConfig;
import com.google.gson.Gson;

import app.locale.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class UserStore {
   public static User currentUser;

   public static User getCurrentUser() {
      return currentUser;
   }

   public static void setCurrentUser(User user) {
      // Changes only the cache and writes nothing, so once the static field is reset, loadUser
      // returns the last saved user instead.
      currentUser = user;
   }

   public static AppConfig loadAppConfig() {
      Gson gson = new Gson();
      if (PreferenceStore.instance == null) {
         PreferenceStore.instance = new PreferenceStore();
      }
      PreferenceStore store = PreferenceStore.instance;
      Intrinsics.checkNotNull(store);
      return gson.fromJson(store.preferences.getString("app_config", ""), AppConfig.class);
   }

   public static UserConfig loadUserConfig() {
      Gson gson = new Gson();
      if (PreferenceStore.instance == null) {
         PreferenceStore.instance = new PreferenceStore();
      }
      PreferenceStore store = PreferenceStore.instance;
      Intrinsics.checkNotNull(store);
      return gson.fromJson(store.preferences.getString("user_config", ""), UserConfig.class);
   }

   public static User loadUser() {
      // Once the cache is set, whether by loading, saving or setCurrentUser, this method never
      // refreshes it from storage.
      if (UserStore.currentUser == null) {
         Gson gson = new Gson();
         if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore();
         }
         PreferenceStore store = PreferenceStore.instance;
         Intrinsics.checkNotNull(store);
         UserStore.currentUser = gson.fromJson(store.preferences.getString("user_details", ""), User.class);
      }
      return UserStore.currentUser;
   }

   public static void saveUserConfig(UserConfig config) {
      if (PreferenceStore.instance == null) {
         PreferenceStore.instance = new PreferenceStore();
      }
      PreferenceStore store = PreferenceStore.instance;
      Intrinsics.checkNotNull(store);
      store.putString("user_config", (new Gson()).toJson(config));
   }

   public static void saveUser(User user) {
      UserStore.currentUser = user;
      if (user != null) {
         // Observers are notified before the JSON is written. A null user skips notification but
         // is still written.
         user.notifyChange();
      }

      if (PreferenceStore.instance == null) {
         PreferenceStore.instance = new PreferenceStore();
      }
      PreferenceStore store = PreferenceStore.instance;
      Intrinsics.checkNotNull(store);
      store.putString("user_details", (new Gson()).toJson(user));
   }
}
