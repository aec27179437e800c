/*
 * Implements the empty model interface from this package's contract and has no state or methods.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamfpage;

public class TeamModel implements TeamContract.Model {

}
