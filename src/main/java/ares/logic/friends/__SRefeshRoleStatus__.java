/*
 * Empty abstract base that adds no members to xio.Protocol.
 */
package ares.logic.friends;

import xio.Protocol;

abstract class __SRefeshRoleStatus__ extends Protocol { }
