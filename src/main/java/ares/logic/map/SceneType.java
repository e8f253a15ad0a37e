/*
 * Defines integer codes for scene types as plain int constants.
 */
package ares.logic.map;

public class SceneType {
	public static final int TREASURY_FACTION = 1;  //阵营宝库
}
