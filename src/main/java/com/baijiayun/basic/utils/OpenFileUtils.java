/*
 * Holds a lookup table from file extensions to MIME types, reached through one instance that is
 * created eagerly.
 */
package com.baijiayun.basic.utils;

/**
 * File extensions (without the dot, lower case) and the MIME type a viewer is asked for.
 */
public class OpenFileUtils {

    /**
     * Built when the class loads, so getInstance returns the same object every time.
     */
    private static final OpenFileUtils INSTANCE = new OpenFileUtils();

    /**
     * Each row is {extension, MIME type}, and a caller matches column 0 to get column 1. For
     * example, "docx" gives the wordprocessing type. Both htm and html map to text/html, and both
     * jpg and jpeg map to image/jpeg.
     */
    public final String[][] MIME_MapTable = {
            {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"xls", "application/vnd.ms-excel"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"ppt", "application/vnd.ms-powerpoint"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"pdf", "application/pdf"},
            {"txt", "text/plain"},
            {"htm", "text/html"},
            {"html", "text/html"},
            {"jpg", "image/jpeg"},
            {"jpeg", "image/jpeg"},
            {"png", "image/png"},
            {"gif", "image/gif"},
            {"bmp", "image/bmp"},
            {"mp3", "audio/x-mpeg"},
            {"wav", "audio/x-wav"},
            {"mp4", "video/mp4"},
            {"avi", "video/x-msvideo"},
            {"zip", "application/x-zip-compressed"},
            {"rar", "application/x-rar-compressed"}
    };

    public static OpenFileUtils getInstance() {
        return INSTANCE;
    }
}
