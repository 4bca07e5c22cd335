/*
 * Stand-in for MVPArms' ImageLoader (com.jess.arms.http.imageloader). The presenters only have it
 * injected; the app loads its images with its own GlideUtils.
 */
package com.jess.arms.http.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ImageLoader {

    @Inject
    public ImageLoader() {
    }
}
