/*
 * Re-runs TemplateNpcManager's init in place and tells the GM it was reloaded; there is no usage
 * text.
 */
package ares.logic.gm;

import ares.logic.scene.manager.TemplateNpcManager;

public class Cmd_reloadtmpnpc extends GMCommand {

	@Override
	boolean exec(String[] args) {
		TemplateNpcManager.getInstance().init();
		sendToGM("成功热加载TemplateNpcManager");
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
