/*
 * Concrete binding that fills the leaderboard podium from three LeaderBoardUser values. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings swaps the bits out and
 * reads image and user name only for places whose bit or the initial-pass bit is set, then pushes
 * them to that place's image and text views. Second and third places are hidden when their user is
 * null. One-time work, such as the crown animation and the credits number pattern, runs only on
 * the initial pass. No fields are observed, so only the setters trigger updates.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.throttle.helper.BindingAdapters;

public class IncludeLeaderBoardHeaderBindingImpl extends IncludeLeaderBoardHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views found by id to slots 13 to 17 of the bindings array. These are the slots
        // handed to the base class for the header, time and first-place views.
        sViewsWithIds.put(2131362500, 13);
        sViewsWithIds.put(2131363472, 14);
        sViewsWithIds.put(2131362451, 15);
        sViewsWithIds.put(2131363469, 16);
        sViewsWithIds.put(2131363474, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public IncludeLeaderBoardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, and the constructor reads every index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeLeaderBoardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so the users are not observed. The slot order matches the base
        // constructor: first-place container, header, then credits and time for each place.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.imageview.ShapeableImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtUserFirstCredits.setTag(null);
        this.txtUserSecondCredits.setTag(null);
        this.txtUserThirdCredits.setTag(null);
        setRootTag(root);
        // Queues the first pass with the initial-pass bit set; that bit starts the crown
        // animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reruns every block, because each mask tested later (0x9, 0xa, 0xc and
                // 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25, 26 and 27 are the ones the first, second and third setters pass to
        // notifyPropertyChanged. They are tested in the order 25, 27, 26, but each id maps to
        // exactly one setter.
        if (25 == variableId) {
            setUserFirst((com.velvera.bird.model.LeaderBoardUser) variable);
        }
        else if (27 == variableId) {
            setUserThird((com.velvera.bird.model.LeaderBoardUser) variable);
        }
        else if (26 == variableId) {
            setUserSecond((com.velvera.bird.model.LeaderBoardUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserFirst(@Nullable com.velvera.bird.model.LeaderBoardUser UserFirst) {
        this.mUserFirst = UserFirst;
        synchronized(this) {
            // The bits do not follow place order: first is 0x1, third is 0x2 and second is 0x4.
            // Any change here must keep the masks in executeBindings consistent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUserSecond(@Nullable com.velvera.bird.model.LeaderBoardUser UserSecond) {
        this.mUserSecond = UserSecond;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUserThird(@Nullable com.velvera.bird.model.LeaderBoardUser UserThird) {
        this.mUserThird = UserThird;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no registered local fields no observable change can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setter called during a pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.LeaderBoardUser userFirst = mUserFirst;
        com.velvera.bird.model.LeaderBoardUser userThird = mUserThird;
        com.velvera.bird.model.LeaderBoardUser userSecond = mUserSecond;
        boolean userSecondJavaLangObjectNull = false;
        java.lang.String userFirstImage = null;
        java.lang.String userFirstUserName = null;
        java.lang.String userThirdImage = null;
        java.lang.String userThirdUserName = null;
        java.lang.String userSecondImage = null;
        java.lang.String userSecondUserName = null;
        boolean userThirdJavaLangObjectNull = false;



        // Mask 0x9 selects first place: its own bit 0x1 or the initial-pass bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


                if (userFirst != null) {
                    // read userFirst.image
                    userFirstImage = userFirst.getImage();
                    // read userFirst.userName
                    userFirstUserName = userFirst.getUserName();
                }
        }
        // Mask 0xa selects third place (0x2 | 0x8). The null test is stored separately because a
        // null user both leaves the strings null and hides the place.
        if ((dirtyFlags & 0xaL) != 0) {


                // read userThird == null
                userThirdJavaLangObjectNull = (userThird) == (null);

            if (userThird != null) {
                // read userThird.userName
                userThirdUserName = userThird.getUserName();
                // read userThird.image
                userThirdImage = userThird.getImage();
            }
        }
        // Mask 0xc selects second place (0x4 | 0x8). For example, after only setUserSecond,
        // dirtyFlags is 0x4. Then 0x4 & 0xc is nonzero while 0x4 & 0x9 and 0x4 & 0xa are zero, so
        // only this place is refreshed.
        if ((dirtyFlags & 0xcL) != 0) {



                // read userSecond == null
                userSecondJavaLangObjectNull = (userSecond) == (null);

            if (userSecond != null) {
                // read userSecond.image
                userSecondImage = userSecond.getImage();
                // read userSecond.userName
                userSecondUserName = userSecond.getUserName();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // an empty second place stays in the layout but is not shown
            if (userSecondJavaLangObjectNull) {
                this.mboundView1.setVisibility(android.view.View.INVISIBLE);
            }
            else {
                this.mboundView1.setVisibility(android.view.View.VISIBLE);
            }
            // All three places pass the same drawable resource, with their image string, to
            // loadImageOrPlaceholder.
            BindingAdapters.loadImageOrPlaceholder(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131231305), this.mboundView2, userSecondImage);
            BindingAdapters.setValueText(this.mboundView3, userSecondUserName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.loadImageOrPlaceholder(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), 2131231305), this.mboundView10, userThirdImage);
            BindingAdapters.setValueText(this.mboundView11, userThirdUserName);
            // an empty third place stays in the layout but is not shown
            if (userThirdJavaLangObjectNull) {
                this.mboundView9.setVisibility(android.view.View.INVISIBLE);
            }
            else {
                this.mboundView9.setVisibility(android.view.View.VISIBLE);
            }
        }
        // This work runs only on the initial pass. Later user updates do not restart the crown
        // animation or reapply selection and number patterns.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setSelected(true);
            this.mboundView3.setSelected(true);
            android.view.View view = this.mboundView6;
            // The animation is loaded from the view's own context and started at once, so it plays
            // when the header is first bound.
            view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(view.getContext(), com.velvera.bird.R.anim.leader_board_crown_bounce));
            android.view.View view_1 = this.mboundView7;
            view_1.setSelected(true);
            // This binding sets no credits text itself; it only passes the pattern for each
            // credits view.
            BindingAdapters.formatNumberPattern(this.txtUserFirstCredits, "#.##");
            BindingAdapters.formatNumberPattern(this.txtUserSecondCredits, "#.##");
            BindingAdapters.formatNumberPattern(this.txtUserThirdCredits, "#.##");
        }
        // First place is never hidden. A null first user only leads to a null image and a null
        // name being passed on.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImageOrPlaceholder(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), 2131231305), this.mboundView5, userFirstImage);
            BindingAdapters.setValueText(this.mboundView7, userFirstUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userFirst
        flag 1 (0x2L): userThird
        flag 2 (0x4L): userSecond
        flag 3 (0x8L): null
    flag mapping end*/
}
