/*
 * Progress event type that the downloader emits once per written chunk.
 */
package com.baijiayun.basic.libwapper.downloader;

class Progress {
    private float progress;

    public Progress(int progress) {

    }
}
