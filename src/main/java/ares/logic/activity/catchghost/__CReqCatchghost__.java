package ares.logic.activity.catchghost;

import xio.Protocol;

/** 领取捉鬼任务 */
abstract class __CReqCatchghost__ extends Protocol {

}
