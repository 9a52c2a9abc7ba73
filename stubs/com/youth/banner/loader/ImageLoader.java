// Stand-in for Banner 1.4 (com.youth.banner, not served): the image loader the app subclasses, written from its
// subclass. The banner asks it for one ImageView per page and to show the page's item in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows the banner item (one element of the list given to Banner.setImages) in the view.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
