/*
 * Base type for hyperlink handlers; each receives the acting role id and the link content.
 */
package ares.logic.msg.hyperlink;

/**
 * 
 * @Description 超链接抽象处理
 */
public abstract class AbstractHyperlinkHandler {
	
	public abstract void handler(long roleId,String content);
	
}
