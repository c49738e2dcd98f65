package webview;

import kotlinx.coroutines.CoroutineScope;

@fe.e_2(c = "com.draratix.android.sdk.webview.DraraTixWebViewPresenter$shouldInterceptRequest$1", f = "DraraTixWebViewPresenter.kt", l = {}, m = "invokeSuspend")
public final class InterceptRequestCoroutine extends fe.i implements le.p_2 {

      public final DraraTixWebViewPresenter presenter;
      public final String url;
      public final boolean isMainFrame;
      public final String scheme;

      public InterceptRequestCoroutine(DraraTixWebViewPresenter draraTixWebViewPresenter, String str, boolean z, String str2, de.d_2<? super InterceptRequestCoroutine> continuation) {
          super(2, (de.d_2) continuation);
          this.presenter = draraTixWebViewPresenter;
          this.url = str;
          this.isMainFrame = z;
          this.scheme = str2;
      }

      @Override
      public final de.d_2<zd.j> create(Object obj, de.d_2<?> continuation) {
          // Each launch gets a new instance carrying the same captured request values, so the
          // fields are never shared or changed.
          return (de.d_2<zd.j>) (de.d_2) new InterceptRequestCoroutine(this.presenter, this.url, this.isMainFrame, this.scheme, (de.d_2) continuation);
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
          return ((InterceptRequestCoroutine) (de.d_2) create((CoroutineScope) obj, (de.d_2) obj2)).invokeSuspend(zd.j.a);
      }

      @Override
      public final Object invokeSuspend(Object obj) {
          com.google.gson.internal.h.d(obj);
          DraraTixWebViewPresenter draraTixWebViewPresenter = this.presenter;
          // The scheme can be null for a URI without one and is passed on as is; the map keys are
          // the names the receiving side reads.
          draraTixWebViewPresenter.sendEvent("shouldInterceptRequest", ae.e0_2.f(new zd.g_2<>("url", this.url), new zd.g_2<>("isMainFrame", Boolean.valueOf(this.isMainFrame)), new zd.g_2<>("scheme", this.scheme)));
          return zd.j.a;
      }
}
