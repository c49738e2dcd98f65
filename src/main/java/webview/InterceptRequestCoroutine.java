/*
 * Coroutine body that reports one intercepted WebView request to the presenter as a
 * "shouldInterceptRequest" event, with a map holding url, isMainFrame and scheme.
 * HyprWebViewClient builds it with a null continuation and hands it to launch. The coroutine
 * machinery then calls create or invoke to get a copy tied to the real continuation and runs that
 * copy's invokeSuspend.
 */
package webview;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.draratix.android.sdk.webview.DraraTixWebViewPresenter$shouldInterceptRequest$1", f = "DraraTixWebViewPresenter.kt", l = {}, m = "invokeSuspend")
public final class InterceptRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

      public final DraraTixWebViewPresenter presenter;
      public final String url;
      public final boolean isMainFrame;
      public final String scheme;

      public InterceptRequestCoroutine(DraraTixWebViewPresenter draraTixWebViewPresenter, String str, boolean z, String str2, kotlin.coroutines.Continuation<? super InterceptRequestCoroutine> continuation) {
          super(2, (kotlin.coroutines.Continuation) continuation);
          this.presenter = draraTixWebViewPresenter;
          this.url = str;
          this.isMainFrame = z;
          this.scheme = str2;
      }

      @Override
      public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
          // Copies the presenter and the three request values, so each started coroutine has its
          // own instance.
          return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InterceptRequestCoroutine(this.presenter, this.url, this.isMainFrame, this.scheme, (kotlin.coroutines.Continuation) continuation);
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
          return ((InterceptRequestCoroutine) (kotlin.coroutines.Continuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object obj) {
          // A failed resume result is rethrown before anything is sent. The body never suspends,
          // so it finishes in one step and returns Unit.
          kotlin.ResultKt.throwOnFailure(obj);
          DraraTixWebViewPresenter draraTixWebViewPresenter = this.presenter;
          // scheme may be null, and that null goes into the event map unchanged.
          draraTixWebViewPresenter.sendEvent("shouldInterceptRequest", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("url", this.url), new kotlin.Pair<>("isMainFrame", Boolean.valueOf(this.isMainFrame)), new kotlin.Pair<>("scheme", this.scheme)));
          return kotlin.Unit.INSTANCE;
      }
}
