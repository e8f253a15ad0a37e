/*
 * Empty abstract Protocol base that ServerToApns extends; it adds no members.
 */
package ares;

import xio.Protocol;

abstract class __ServerToApns__ extends Protocol {}
