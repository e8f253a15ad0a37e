package ares.logic.msg.identificate;

import xio.Protocol;

/**
 * 实名验证状态
 */
abstract class __SIdentificateState__ extends Protocol { 

}
