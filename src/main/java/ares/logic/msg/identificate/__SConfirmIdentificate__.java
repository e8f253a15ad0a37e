package ares.logic.msg.identificate;

import xio.Protocol;

/**
 * 确认实名验证
 */
abstract class __SConfirmIdentificate__ extends Protocol { 

}
