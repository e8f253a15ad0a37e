/*
 * JMX interface with one getter returning the online-count state bean.
 */
package ares.logic.mbean.beans;

import ares.log.beans.OnlinesNunBean;

/**
 *服务器在线人数
 */
public interface OnlinesNumStateMXBean {

	public OnlinesNunBean getOnlinesNumState();
	
}
