// Stand-in for the video cache library's file name generator interface.
package com.danikula.videocache.file;

/**
 * Names the cache file of a video url.
 */
public interface FileNameGenerator {

    String generate(String url);
}
