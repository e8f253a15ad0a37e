package ares.logic.school.transformrole.protocal;

import xio.Protocol;

/**
 * 获得角色当前形象协议
 */
abstract class __CGetRolesShape__ extends Protocol {

}
