/*
 * Runs the game's backend calls: it loads the remote game config, opens a game session, reports
 * the final points, refreshes the user profile and requests doubled coins. Each call first
 * resolves the current user from UserStore, falling back to the JSON cached in preferences under
 * "user_details", then puts the user id into a parameter map for the repository. Results reach
 * observers through LiveData, except the session start, which sets a StateFlow that
 * clearGameSessionStateFlow resets. Progress goes out either as a single apiProgress flag or as
 * progressMap keyed by operation name, and failures are posted to apiError.
 */
package com.velvera.bird.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.locale.PreferenceStore
import app.session.UserStore
import com.velvera.bird.model.GameResult
import com.velvera.bird.model.User
import com.velvera.bird.network.parser.GameStartDetail
import com.velvera.bird.network.parser.RemoteGameConfig
import com.velvera.bird.network.repository.GameRepository
import com.velvera.bird.network.repository.UserRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GameConfigViewModel : BaseViewModel() {

	sealed class UiState {
		/**
		 * A null gameSessionInfo means no session has been opened yet; this is both the initial
		 * state and the reset state.
		 */
		data class SessionEstablished(@JvmField var gameSessionInfo: GameStartDetail?) : UiState()
		data class SessionFailure(val exception: Throwable) : UiState()
	}

	val removeGameConfigResponse: MutableLiveData<RemoteGameConfig> = MutableLiveData()
	private val _gameResultApiResponse = MutableLiveData<GameResult?>()

	private val userApiResponse: MutableLiveData<User?> = MutableLiveData()
	/**
	 * StateFlow drops values equal to the current one, and data classes compare by value, so
	 * assigning another SessionEstablished(null) while already reset emits nothing.
	 */
	private val _uiState = MutableStateFlow<UiState>(UiState.SessionEstablished(null))
	val uiState: StateFlow<UiState> = _uiState


	fun clearGameSessionStateFlow() {
		_uiState.value = UiState.SessionEstablished(null)
	}


	fun endGameSession(gameId: String?, points: Double) {
		val hashMap: HashMap<String, Any?> = HashMap()
		// Reads the cached user only when none is held in memory, so the in-memory user wins over
		// the stored JSON.
		if (UserStore.currentUser == null) {
			// Lazily create the shared preference store before reading the cached user
			if (PreferenceStore.instance == null) {
				PreferenceStore.instance = PreferenceStore()
			}
			val preferenceStore = PreferenceStore.instance!!
			UserStore.currentUser = Gson().fromJson(
				preferenceStore.preferences.getString(
					"user_details", ""
				), User::class.java
			)
		}

		// With no resolvable user, the request still goes out with an empty userId.
		hashMap["userId"] = UserStore.currentUser?.id ?: ""
		hashMap["gameId"] = gameId ?: ""
		hashMap["points"] = points


		addNewJob(
			"finishGame",
			viewModelScope.launch(dispatcher) {
				GameRepository.finishGameSession(hashMap, dispatcher)
					.onStart {
						// Clearing first drops flags left by other operations, so the posted map
						// shows only finishGame; the same map instance is posted and later
						// mutated.
						progressMap.clear()
						progressMap["finishGame"] = true
						apiProgressMulti.postValue(progressMap)
					}.catch { exception ->
						apiError.postValue(exception.message)
					}.onCompletion {
						// onCompletion runs after success, a caught error or cancellation, so the
						// flag is cleared on every path.
						progressMap["finishGame"] = false
						apiProgressMulti.postValue(progressMap)
					}.collect { response ->
						if (response?.code == 200) {
							progressMap["finishGame"] = false
							apiProgressMulti.postValue(progressMap)
							// Only a body code of 200 posts the result; a null response or any
							// other code posts its message or the fallback text.
							_gameResultApiResponse.postValue(response.data)
						} else {
							apiError.postValue(response?.message ?: "Failed to load game")
						}
					}
			}
		)


	}


	fun getGameConfig() {
		val hashMap: HashMap<String, Any?> = HashMap()
		// The config request always sends type 1.
		hashMap["type"] = 1
		addNewJob(
			"getGameConfig",
			viewModelScope.launch(dispatcher) {
				GameRepository.getRemoteGameConfig(hashMap, dispatcher).onStart {
					apiProgress.postValue(true)
				}.catch { exception ->
					apiError.postValue(exception.message)
				}.onCompletion {
					apiProgress.postValue(false)
				}.collect { response ->
					if (response != null) {
						apiProgress.postValue(false)
						removeGameConfigResponse.postValue(response.data)
					} else {
						apiError.postValue("game config is not setup")
					}
				}
			}
		)
	}


	val gameResultApiResponse: LiveData<GameResult?>
		get() = _gameResultApiResponse


	fun getUser() {

		val hashMap: HashMap<String, Any?> = HashMap()
		if (UserStore.currentUser == null) {
			if (PreferenceStore.instance == null) {
				PreferenceStore.instance = PreferenceStore()
			}
			val preferenceStore = PreferenceStore.instance!!
			UserStore.currentUser = Gson().fromJson(
				preferenceStore.preferences.getString(
					"user_details", ""
				), User::class.java
			)
		}

		val userId: String = UserStore.currentUser?.id ?: ""
		hashMap["userId"] = userId
		addNewJob(
			"getUser", UserRepository.getUser(hashMap, dispatcher) { response ->
				if (response.code() == 200) {
					val user = response?.body()
					if (user != null && user.code == 200) {
						// Merges the fetched fields into the stored user and saves it, so absent
						// coins become 0 and an absent balance becomes 0.0f rather than keeping
						// old values.
						val currentUser = UserStore.loadUser()
						currentUser?.name = user.data?.name
						currentUser?.image = user.data?.image
						currentUser?.currentCoins = user.data?.currentCoins ?: 0L
						currentUser?.userBalance = user.data?.userBalance ?: 0.0f
						UserStore.saveUser(currentUser)
						userApiResponse.postValue(user?.data)
					} else {
						onError(response)
					}
				} else {
					onError(response)
				}
			},
		)
	}


	/**
	 * Exposes the mutable LiveData itself; both getUser and watchVideoForDoubleCoins post into it.
	 */
	val userResponse: MutableLiveData<User?>
		get() = userApiResponse


	fun startNewGameSession() {
		val hashMap: HashMap<String, Any?> = HashMap()
		if (UserStore.currentUser == null) {
			if (PreferenceStore.instance == null) {
				PreferenceStore.instance = PreferenceStore()
			}
			val preferenceStore = PreferenceStore.instance!!
			UserStore.currentUser = Gson().fromJson(
				preferenceStore.preferences.getString(
					"user_details", ""
				), User::class.java
			)
		}

		val userId: String = UserStore.currentUser?.id ?: ""
		hashMap["userId"] = userId

		// Unlike the other calls, this job is not registered through addNewJob.
		viewModelScope.launch(dispatcher) {


			GameRepository.startGame(hashMap, dispatcher)
				.onStart {
					progressMap.clear()
					progressMap["startNewGame"] = true
					apiProgressMulti.postValue(progressMap)
				}.catch { exception ->
					exception.message.let {
						Throwable(it)
					}.let {
						apiError.postValue(exception.message)
					}
				}.onCompletion {
					progressMap["startNewGame"] = false
					apiProgressMulti.postValue(progressMap)
				}.collect { result ->
					if (result?.code == 200) {
						progressMap["startNewGame"] = false
						apiProgressMulti.postValue(progressMap)
						// A body code of 200 replaces the state with the session details;
						// collectors of uiState react to this.
						_uiState.value = UiState.SessionEstablished(result.data)
					} else {
						result?.message?.let { Throwable(it) }.also {
							// Posts the server message, or the fallback text when the message or
							// response is null.
							apiError.postValue(result?.message ?: "Failed to start game session")
						}

					}
				}
		}
	}


	fun watchVideoForDoubleCoins() {
		val hashMap: HashMap<String, Any?> = HashMap()

		if (UserStore.currentUser == null) {
			if (PreferenceStore.instance == null) {
				PreferenceStore.instance = PreferenceStore()
			}
			val preferenceStore = PreferenceStore.instance!!
			UserStore.currentUser = Gson().fromJson(
				preferenceStore.preferences.getString(
					"user_details", ""
				), User::class.java
			)
		}

		val userId: String = UserStore.currentUser?.id ?: ""
		hashMap["userId"] = userId
		// Launched without the dispatcher, so it runs on viewModelScope's main dispatcher, which
		// the direct apiProgress.value assignments in onStart and onCompletion depend on.
		addNewJob("doublePrizeWithVideo", viewModelScope.launch {
			UserRepository.watchVideoForDoubleCoins(hashMap, dispatcher)
				.onStart {
					apiProgress.value = true
				}.onCompletion {
					apiProgress.value = false
				}
				.catch { throwable ->
					apiError.postValue(throwable.message)
				}.collect { response ->
					if (response?.code == 200) {
						// A 200 response without data posts nothing; a non-200 response posts its
						// message, which may be null.
						if (response?.data != null)
							userApiResponse.postValue(response.data)
					} else {
						apiError.postValue(response?.message)
					}

				}
		})
	}
}
