package ares.logic.school.transformrole.protocal;

import xio.Protocol;

/**
 * 角色当前形象
 */
abstract class __SSendRolesShape__ extends Protocol {
}
