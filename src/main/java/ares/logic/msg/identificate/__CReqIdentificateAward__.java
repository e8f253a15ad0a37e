package ares.logic.msg.identificate;

import xio.Protocol;

/**
 * 领取实名验证奖励
 */
abstract class __CReqIdentificateAward__ extends Protocol { 

}
