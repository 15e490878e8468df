package de.jaltavo.app.data.permission

/**
 * A source of the feed's permission tiles: device permissions or backend consents.
 */
interface IPermissionSetup
