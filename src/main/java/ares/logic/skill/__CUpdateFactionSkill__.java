/*
 * Declares an abstract, package-private xio.Protocol subclass with no members of its own.
 */
package ares.logic.skill;

import xio.Protocol;

abstract class __CUpdateFactionSkill__ extends Protocol { }
