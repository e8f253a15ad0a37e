package ares.logic.msg.identificate;

import xio.Protocol;

/**
 * 前端实名认证
 */
abstract class __CIdentificate__ extends Protocol { 

}
