/*
 * Makes four views of the home fragment visible through ViewUtils.showView: the app logo, the
 * previous and next character buttons, and the character name text. It holds only the fragment and
 * reads the binding from it each time it runs.
 */
package app.ui.observers;

import android.widget.ImageView;
import android.widget.TextView;

import com.velvera.bird.databinding.FragmentHomeBinding;
import com.velvera.bird.ui.fragment.HomeFragment;

import app.throttle.helper.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LogoHideRunnable implements Runnable {
    public final HomeFragment fragment;

    public LogoHideRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        FragmentHomeBinding fragmentHomeBinding = homeFragment.mBinding;
        // Each later step rereads homeFragment.mBinding instead of reusing this reference. A null
        // at any read jumps to its matching throw, and any views shown before that point stay
        // visible.
        if (fragmentHomeBinding != null) {
            ImageView imageView = fragmentHomeBinding.appLogo;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.appLogo");
            ViewUtils.INSTANCE.showView(imageView);
            FragmentHomeBinding fragmentHomeBinding2 = homeFragment.mBinding;
            if (fragmentHomeBinding2 != null) {
                ImageView imageView2 = fragmentHomeBinding2.btnPrevCara;
                Intrinsics.checkNotNullExpressionValue(imageView2, "mBinding.btnPrevCara");
                ViewUtils.INSTANCE.showView(imageView2);
                FragmentHomeBinding fragmentHomeBinding3 = homeFragment.mBinding;
                if (fragmentHomeBinding3 != null) {
                    ImageView imageView3 = fragmentHomeBinding3.btnNextCara;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "mBinding.btnNextCara");
                    ViewUtils.INSTANCE.showView(imageView3);
                    FragmentHomeBinding fragmentHomeBinding4 = homeFragment.mBinding;
                    if (fragmentHomeBinding4 != null) {
                        TextView textView = fragmentHomeBinding4.txtCharacterName;
                        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.txtCharacterName");
                        ViewUtils.INSTANCE.showView(textView);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Reached when the binding is null at the first read; the three throws above cover the
        // later reads.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
