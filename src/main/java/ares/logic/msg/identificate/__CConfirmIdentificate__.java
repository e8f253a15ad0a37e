package ares.logic.msg.identificate;

import xio.Protocol;

/**
 * 确认实名认证信息
 */
abstract class __CConfirmIdentificate__ extends Protocol { 

}
