/*
 * Writes UserSession's package-private apiClient field, reachable because both classes share one
 * package.
 */
package com.base.core.cache;

import com.base.net.client.NetClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionMembersInjector {


  public static void injectApiClient(UserSession instance, NetClient apiClient) {
    instance.apiClient = apiClient;
  }
}
