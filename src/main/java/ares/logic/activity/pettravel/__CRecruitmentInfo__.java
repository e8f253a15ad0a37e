package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：获取招募信息
 */

abstract class __CRecruitmentInfo__ extends Protocol {
}
