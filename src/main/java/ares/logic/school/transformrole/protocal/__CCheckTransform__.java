package ares.logic.school.transformrole.protocal;

import xio.Protocol;

/**
 * 判断可不可以变化
 */
abstract class __CCheckTransform__ extends Protocol {
}
