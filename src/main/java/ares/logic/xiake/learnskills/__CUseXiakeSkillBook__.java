/*
 * Empty package-private abstract subclass of xio.Protocol with no members of its own.
 */
package ares.logic.xiake.learnskills;

import xio.Protocol;

abstract class __CUseXiakeSkillBook__ extends Protocol {
}
