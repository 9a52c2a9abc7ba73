/*
 * Supplies the web page url for injection. get, provide and proxyProvideUrl each pass along to
 * provideUrl, which takes the activity from the provider and reads the url through WebPageModule.
 * When the extra is absent, it throws a NullPointerException with the given message.
 */
package com.module.common.mvp.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebPageModuleProvideUrlFactory implements Factory {
  private final Provider<WebPageActivity> activityProvider;

  @Override
  public Object get() {
    return provide();
  }

  public WebPageModuleProvideUrlFactory(Provider<WebPageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public String provide() {
    return proxyProvideUrl(activityProvider);
  }

  public static WebPageModuleProvideUrlFactory create(Provider<WebPageActivity> activityProvider) {
    return new WebPageModuleProvideUrlFactory(activityProvider);
  }

  public static String proxyProvideUrl(Provider<WebPageActivity> activityProvider) {
    return provideUrl(activityProvider.get());
  }

  public static String provideUrl(WebPageActivity activity) {
    return Preconditions.checkNotNull(WebPageModule.provideUrl(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
