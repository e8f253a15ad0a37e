package ares.logic.activity.factionvoiceanswer;

import xio.Protocol;

/**
 * 公会抢答，通知所有人随着问题逐个开始发言
 */
abstract class __SStartFactionVoiceAnswer__ extends Protocol { }
