package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：发布招募
 */

abstract class __CReleaseRecruitment__ extends Protocol {
}
