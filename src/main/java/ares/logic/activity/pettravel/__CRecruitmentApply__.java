package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：招募申请
 */

abstract class __CRecruitmentApply__ extends Protocol {
}
