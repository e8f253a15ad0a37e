/*
 * Empty abstract Protocol subclass in this package, adding no members.
 */
package ares.logic.skill;

import xio.Protocol;

abstract class __CChangeSkillsScheme__ extends Protocol {
}
