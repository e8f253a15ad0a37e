/*
 * Empty abstract parent of GUpdateJumpSkill, which holds all of the fields and logic.
 */
package ares.maplogic.role;

import xio.Protocol;

abstract class __GUpdateJumpSkill__ extends Protocol { 
}
