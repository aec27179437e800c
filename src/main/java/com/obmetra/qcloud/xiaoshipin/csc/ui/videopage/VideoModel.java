/*
 * Model role for the tab host; it has no members.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videopage;

public class VideoModel implements VideoContract.Model {

}
