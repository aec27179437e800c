package com.obmetra.qcloud.xiaoshipin.csc.view.play;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {
    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int lastWord = url.lastIndexOf('.');
        // For long urls the name is the last 18 characters before the final dot plus the
        // extension, e.g. ".../abcdefghijklmnopqrst.mp4" gives "cdefghijklmnopqrst.mp4"; urls with
        // the same tail share one cache file.
        if(url.length() > 18 && lastWord > 18){//如果url很长，则直接截取字符
             return url.substring(lastWord - 18);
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
