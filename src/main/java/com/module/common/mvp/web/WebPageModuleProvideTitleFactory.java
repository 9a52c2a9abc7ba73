/*
 * Supplies the web page title for injection. get, provide and proxyProvideTitle each pass along to
 * provideTitle, which takes the activity from the provider and reads the title through
 * WebPageModule. When the extra is absent, it throws a NullPointerException with the given
 * message.
 */
package com.module.common.mvp.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebPageModuleProvideTitleFactory implements Factory {
  private final Provider<WebPageActivity> activityProvider;

  @Override
  public Object get() {
    return provide();
  }

  public WebPageModuleProvideTitleFactory(Provider<WebPageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public String provide() {
    return proxyProvideTitle(activityProvider);
  }

  public static WebPageModuleProvideTitleFactory create(Provider<WebPageActivity> activityProvider) {
    return new WebPageModuleProvideTitleFactory(activityProvider);
  }

  public static String proxyProvideTitle(Provider<WebPageActivity> activityProvider) {
    return provideTitle(activityProvider.get());
  }

  public static String provideTitle(WebPageActivity activity) {
    return Preconditions.checkNotNull(WebPageModule.provideTitle(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
