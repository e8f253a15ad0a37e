/*
 * Empty abstract base extending Protocol, declaring no members of its own.
 */
package ares.logic.activity.novice;

import xio.Protocol;

abstract class __CReqSaveInfo__ extends Protocol { 
}
