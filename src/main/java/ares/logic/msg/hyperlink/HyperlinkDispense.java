/*
 * Routes a hyperlink for one fixed role by looking up the handler for its type through
 * HyperlinkEnum; a type with no handler is silently ignored.
 */
package ares.logic.msg.hyperlink;

/**
 * 
 * @Description 超链接类型派发
 */
public class HyperlinkDispense {
	
	final long roleId;
	
	public HyperlinkDispense(long roleId){
		this.roleId=roleId;
	}
	
	public void dispense(int type, String content) {
		AbstractHyperlinkHandler hyperlinkhandler=HyperlinkEnum.getHanler(type);
		if (null==hyperlinkhandler) {
			return;
		}
		hyperlinkhandler.handler(roleId,content);
	}

}
