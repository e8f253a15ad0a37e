/*
 * GM command whose exec returns true for any arguments and whose usage is null.
 */
package ares.logic.gm;

/**
 * 远程过场动画
 */
public class Cmd_gotocg extends GMCommand {

	@Override
	boolean exec(String[] args) {
		return true;
	}

	@Override
	String usage() {
		return null;
	}
}
