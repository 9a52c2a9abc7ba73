/*
 * Gives Glide's request manager retriever GlideRequests instances, passing on the four arguments
 * Glide supplies.
 */
package com.bumptech.glide;

import android.content.Context;

import com.base.core.glide.GlideRequests;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes every request manager a GlideRequests (generated-code shape of Glide's processor).
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
      Context context) {
    // The declared type is RequestManager, but the object is a GlideRequests, so casting to it
    // succeeds.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
