package ares.logic.school.transformrole.protocal;

import xio.Protocol;

/**
 * 确认变化，是否是变化为相同形象，是则不扣钱,不是变扛钱
 */
abstract class __SSureTransform__ extends Protocol {
}
