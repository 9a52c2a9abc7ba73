/*
 * Writes the injected title and url into a WebPageActivity's fields, one static method per field.
 */
package com.module.common.mvp.web;

public final class WebPageActivityMembersInjector {
  public static void injectTitle(WebPageActivity instance, String title) {
    instance.title = title;
  }

  public static void injectUrl(WebPageActivity instance, String url) {
    instance.url = url;
  }
}
