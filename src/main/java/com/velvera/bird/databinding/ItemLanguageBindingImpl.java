/*
 * Concrete language row binding that shows a Language's name and a tick icon for its selected
 * state. Unlike the other rows, it registers the Language as observable field 0, so property
 * changes reach onFieldChange, which sets dirty bits: 0x1 for the whole object and 0x2 for
 * selected alone. executeBindings swaps the flags out under the lock and rereads both values. It
 * rewrites the name only for 0x1 or 0x4, but updates the tick for any bit.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;
import com.velvera.bird.R;

/**
 * Binds a Language to a language row: its name, and the tick shown while it is selected.
 */
public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnLanguage has an id but no expression, so it is listed here to get index 1 in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnLanguage, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: root at 0, btnLanguage at 1, name at 2, tick at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0, used to watch the Language.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the 0x5 and 0x7 masks both include it, so a full
                // rebind rewrites the name and the tick.
                mDirtyFlags = 0x4L;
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
        if (BR.language == variableId) {
            setLanguage((com.velvera.bird.model.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable com.velvera.bird.model.Language Language) {
        // Moves the change listener from the previous Language to this one; a null Language leaves
        // nothing registered.
        updateRegistration(0, Language);
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.language);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLanguage((com.velvera.bird.model.Language) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguage(com.velvera.bird.model.Language Language, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a new Language
        // (0x1), and both the name and the tick are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.Language language = mLanguage;
        java.lang.String languageName = null;
        boolean languageSelected = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Registers the Language read for this pass, keeping the listener on the same object.
            updateRegistration(0, language);
            if (language != null) {
                languageName = language.getName();
                languageSelected = language.getSelected();
            }
        }
        // Example: only selected changed, flags 0x2; 0x2 & 0x5 is 0 so the text is kept, while 0x2
        // & 0x7 is non-zero so the tick is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setText(languageName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE keeps the tick's space, so the row does not shift when it toggles; a null
            // Language hides the tick.
            this.mboundView3.setVisibility(languageSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): language.selected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
