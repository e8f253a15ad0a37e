/*
 * Empty abstract parent of GUpdateRoleDatas, which holds all of the fields and logic.
 */
package ares.maplogic.role;

import xio.Protocol;

abstract class __GUpdateRoleDatas__ extends Protocol { 
}
