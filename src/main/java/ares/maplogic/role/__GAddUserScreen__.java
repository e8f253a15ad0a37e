/*
 * Package-private abstract class over xio.Protocol that adds nothing of its own.
 */
package ares.maplogic.role;

import xio.Protocol;

abstract class __GAddUserScreen__ extends Protocol { 
}
