/*
 * A single static logger, shared by every user of this class.
 */
package ares.logic.fanpai;

import ares.log.Logger;

/**
 * 翻牌: holds the log the fan-pai procedures write to.
 */
public class FanPaiManager {
	public final static Logger logger = Logger.getLogger(FanPaiManager.class);
}
