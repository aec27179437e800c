package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of task_center/buy_miner; the caller reads nothing from it.
 */
public class MissionInfoBean {
}
