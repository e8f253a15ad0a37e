package ares.logic.school.transformrole.protocal;

import xio.Protocol;

/**
 * 转换结束
 */
abstract class __STransformEnd__ extends Protocol {
}
