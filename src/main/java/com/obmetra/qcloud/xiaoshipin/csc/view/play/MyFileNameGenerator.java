package com.obmetra.qcloud.xiaoshipin.csc.view.play;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {
    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int dotIndex = url.lastIndexOf('.');
        // For long urls the name is the url's md5 followed by up to 18 characters of the file name
        // before the final dot and the extension, e.g. ".../abcdefghijklmnopqrst.mp4" gives
        // "<md5>cdefghijklmnopqrst.mp4": the md5 keeps urls with the same tail apart, and the tail
        // stops at the last slash.
        if(url.length() > 18 && dotIndex > 18){//如果url很长，则直接截取字符
             return ProxyCacheUtils.computeMD5(url) + url.substring(Math.max(dotIndex - 18, url.lastIndexOf('/') + 1));
        } else {
            String name = ProxyCacheUtils.computeMD5(url);
            return TextUtils.isEmpty(extension) ? name : name + "." + extension;
        }
    }

    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // An extension is kept only if its dot follows the last slash and it is at most 4
        // characters, e.g. "a/b.mp4" gives "mp4" but "a/b.webm5" gives "".
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ?
                url.substring(dotIndex + 1, url.length()) : "";
    }
}
