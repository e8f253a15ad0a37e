package ares.logic.msg.identificate;

import xio.Protocol;

/**
 * 领取实名认证奖励返回
 */
abstract class __SReqIdentificateAward__ extends Protocol { 

}
