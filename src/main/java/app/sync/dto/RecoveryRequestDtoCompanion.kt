package app.sync.dto
