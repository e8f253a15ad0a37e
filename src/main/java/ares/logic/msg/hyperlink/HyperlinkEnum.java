/*
 * Maps each hyperlink type number to a handler class and hands out one shared handler instance per
 * type, built on demand by reflection. HyperlinkDispense calls getHanler with the type taken from
 * a link; a null result means no handler applies.
 */
package ares.logic.msg.hyperlink;

import ares.logic.msg.hyperlink.impl.FactionChangeCampVoteHandler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * @Description 超链接常量类
 *              各模块超链接类型自定义
 */
public enum HyperlinkEnum {
	
	/**
	 * 超链接类型 1 帮会更换阵营超链接类型
	 */
	FACTION_CHANGECAMP_VOTE(1,FactionChangeCampVoteHandler.class),
	
	;
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Class<? extends AbstractHyperlinkHandler> getHandler() {
		return handler;
	}

	public void setHandler(Class<? extends AbstractHyperlinkHandler> handler) {
		this.handler = handler;
	}


	int type;
	
	Class<? extends AbstractHyperlinkHandler> handler;
	
	/**
	 * Cache of built handlers keyed by type, filled for all constants at once on the first miss.
	 */
	private static ConcurrentHashMap<Integer, AbstractHyperlinkHandler> hyperlinkMap=new ConcurrentHashMap<Integer, AbstractHyperlinkHandler>();
	
	HyperlinkEnum(int type,Class<? extends AbstractHyperlinkHandler> handler){
		this.type=type;
		this.handler=handler;
	}
	
	public static AbstractHyperlinkHandler getHanler(int type){
		AbstractHyperlinkHandler hyperlink=hyperlinkMap.get(type);
		if (null!=hyperlink) {
			return hyperlink;
		}
		// On a miss every constant's class is built through its no-arg constructor and put under
		// its type. A class that fails to build is printed and skipped, so its type keeps
		// returning null, as does a type with no constant.
		for (HyperlinkEnum h : HyperlinkEnum.values()) {
			Class<? extends AbstractHyperlinkHandler> handler=h.getHandler();
			try {
				hyperlinkMap.put(h.getType(), handler.newInstance());
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return hyperlinkMap.get(type);
	}

}
